// Stand-in for RxLife's com.rxjava.rxlife.AbstractLifecycle (not served): the members that the app's merged runnables call.
package com.rxjava.rxlife;

/**
 * e() and f() stand for RxLife's addObserverOnMain and removeObserverOnMain, which bind a stream
 * to a lifecycle scope; nothing in the app extends this, so they have no scope to bind. a is the
 * library's static field that the runnables read.
 */
public abstract class AbstractLifecycle {
    public static int a;

    public void e() {
    }

    public void f() {
    }
}
