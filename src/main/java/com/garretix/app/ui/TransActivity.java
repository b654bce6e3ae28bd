/*
 * Adds nothing to SimpleBackActivity, so it behaves the same under a separate activity class.
 */
package com.garretix.app.ui;

public class TransActivity extends SimpleBackActivity {}
