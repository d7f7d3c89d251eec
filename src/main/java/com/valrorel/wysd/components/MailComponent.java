/*
 * Dagger component built from MailModule; inject fills the injectable fields of the MailActivity
 * passed in.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.MailActivity;
import com.valrorel.wysd.modules.MailModule;

import dagger.Component;

@Component(modules = MailModule.class)
public interface MailComponent {
    void inject(MailActivity friendApplicationActivity);
}
