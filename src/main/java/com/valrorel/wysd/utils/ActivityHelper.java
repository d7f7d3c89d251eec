/*
 * Adds a fragment to a container view through one fragment transaction. Both overloads check their
 * manager and fragment with Gson's precondition helper, which throws NullPointerException on null,
 * and then add the fragment into the container with id frameId. The four-argument form can commit
 * synchronously, so the fragment is attached when the call returns. Otherwise the transaction is
 * only scheduled.
 */
package com.valrorel.wysd.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;

public class ActivityHelper {

    public static void addFragmentToActivity (@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment, int frameId) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    public static void addFragmentToActivity (FragmentManager fragmentManager,
                                              Fragment fragment, int frameId, boolean isShowNow){
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        if(isShowNow){
            // commitNow is allowed here because the transaction is never added to the back stack.
            transaction.commitNow();
        }else{
            transaction.commit();
        }
    }
}
