/*
 * Shared no-op suspend block with a CoroutineScope receiver; running it does nothing.
 */
package com.garretix.app.ui

import kotlinx.coroutines.CoroutineScope

internal val emptySuspend: suspend CoroutineScope.() -> Unit = {}
