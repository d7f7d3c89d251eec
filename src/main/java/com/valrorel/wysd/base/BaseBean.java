/*
 * Empty base class with no fields or methods, so subclasses inherit nothing from it beyond Object.
 */
package com.valrorel.wysd.base;

public class BaseBean {
}
