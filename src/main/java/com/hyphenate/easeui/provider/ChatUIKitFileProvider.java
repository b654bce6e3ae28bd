/*
 * Inherits all FileProvider behaviour unchanged, giving the kit a separate class to declare as its
 * own provider.
 */
package com.hyphenate.easeui.provider;

import androidx.core.content.FileProvider;

public final class ChatUIKitFileProvider extends FileProvider {
}
