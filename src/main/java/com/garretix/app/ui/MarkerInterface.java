package com.garretix.app.ui;

/**
 * Declares no members; implementing it adds no behavior.
 */
public interface MarkerInterface
{
}
