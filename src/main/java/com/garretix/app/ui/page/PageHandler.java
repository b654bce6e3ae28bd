package com.garretix.app.ui.page;

/**
 * The web agent's default handler for messages from its pages (kind 16: the discovery web pages).
 * It is installed so the agent never runs without one; the pages send nothing it must act on.
 */
public final class PageHandler {
    public final int kind;

    public PageHandler(int kind) {
        this.kind = kind;
    }
}
