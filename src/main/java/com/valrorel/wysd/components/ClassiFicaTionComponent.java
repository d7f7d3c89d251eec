/*
 * Dagger component over ClassiFicaTionModule; its one method fills the injectable fields of a
 * ClassiFicaTionActivity, and DaggerClassiFicaTionComponent implements it.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.ClassiFicaTionActivity;
import com.valrorel.wysd.modules.ClassiFicaTionModule;

import dagger.Component;

@Component(modules = ClassiFicaTionModule.class)
public interface ClassiFicaTionComponent {
	void inject(ClassiFicaTionActivity classiFicaTionActivity);
}
