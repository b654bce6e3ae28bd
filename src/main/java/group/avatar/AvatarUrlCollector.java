/*
 * Map visitor that gathers avatar URLs from EMUserInfo values into a caller-owned list, ignoring
 * keys.
 */
package group.avatar;

import android.text.TextUtils;

import com.hyphenate.chat.EMUserInfo;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class AvatarUrlCollector implements BiConsumer
{
  public final ArrayList urls;

  public AvatarUrlCollector(ArrayList urls)
  {
    this.urls = urls;
  }

  @Override
  public final void accept(Object key, Object value)
  {
    EMUserInfo userInfo = (EMUserInfo) value;

    ArrayList urls2 = urls;
    // Stops adding once four URLs are held, and skips empty or null ones, so the list keeps the
    // first four non-empty URLs in map iteration order.
    if ((urls2.size() < 4) && (!TextUtils.isEmpty(userInfo.getAvatarUrl())))
    {
      urls2.add(userInfo.getAvatarUrl());
    }
  }
}
