package com.valrorel.wysd.activity;

import android.content.Intent;
import android.widget.TextView;

import com.valrorel.wysd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MailActivityTest {

    @Test
    public void showsTheGivenMailAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MailActivity.class)
                .putExtra(MailActivity.MODE_OF_COOPERATION, "bd@example.com");
        MailActivity activity = Robolectric.buildActivity(MailActivity.class, intent).setup().get();
        assertEquals("bd@example.com", ((TextView) activity.findViewById(R.id.tv_mailbox)).getText().toString());
    }
}
