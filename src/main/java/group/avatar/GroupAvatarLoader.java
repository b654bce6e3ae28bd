/*
 * Produces a four-tile avatar for a chat group and reports a file path to a DispatchingListener.
 * load first checks the group's avatarFile, reporting its path at once if present, otherwise it
 * starts a group-member fetch with a UserSession2 holding this loader, the context and the group
 * id. onSuccess collects up to four member avatar URLs, fills the open slots from the default
 * list, and starts one Glide bitmap load per slot into a GroupAvatarTarget sharing one result
 * array and counter. The callback and session fields carry state from load to onSuccess and the
 * targets, so load must run first.
 */
package group.avatar;

import android.content.Context;
import android.graphics.Bitmap;

import app.playback.DispatchingListener;
import app.session.UserSession2;
import app.util.Preconditions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class GroupAvatarLoader implements EMValueCallBack
{
  public Object callback;
  public UserSession2 session;

  /**
   * Fallback pool for slots with no member avatar; it has nine entries, so one shuffled pass
   * always fills the at most four open slots.
   */
  public static final String[] DEFAULT_AVATAR_URLS = 
  {
    // 占位头像
    "https://avatars.example/ofx_evaluate1733415205730.png",
    "https://avatars.example/ofx_evaluate1733415216271.png",
    "https://avatars.example/ofx_evaluate1733415220175.png",
    "https://avatars.example/ofx_evaluate1733415275324.png",
    "https://avatars.example/ofx_evaluate1733415279152.png",
    "https://avatars.example/ofx_evaluate1733415282698.png",
    "https://avatars.example/ofx_evaluate1733415286302.png",
    "https://avatars.example/ofx_evaluate1733415290676.png",
    "https://avatars.example/ofx_evaluate1733415299127.png"
  };

  public void load(Context context, String groupId, DispatchingListener callback)
  {
    // A null context returns before callback is stored, so no listener is ever called.
    if (context == null)
    {
      return;
    }

    this.callback = callback;
    
    File cacheFile = Preconditions.avatarFile(groupId);

    // An existing file is reused as is; no fetch runs and the grid is not rebuilt.
    if (cacheFile.exists())
    {
      DispatchingListener listener = (DispatchingListener) this.callback;
      if (listener != null)
      {
        listener.showAvatar(cacheFile.getAbsolutePath());
      }
    } else
    {
      d_2.s(3, "GroupAvatarLoader", "queryGroupUserAvatars start");
      // The session is assigned to the field inside the call so onSuccess can later read the
      // context and group id from it.
      EMClient.getInstance().groupManager().asyncFetchGroupMembers(groupId, null, 10, session = new UserSession2(this, context, groupId, 4));
    }
  }

  /**
   * Only hands the code and message to d_2.s; the listener is not called, so a failed fetch
   * reports no path.
   */
  @Override
  public void onError(int errorCode, String message)
  {
    d_2.s(5, "GroupAvatarLoader", "fetchUserInfoByUserId errorCode=" + errorCode + ", message=" + message);
  }

  @Override
  public void onSuccess(Object value)
  {
    // The map's values must be EMUserInfo objects; their keys are not used.
    Map result = (Map) value;

    ArrayList urls = new ArrayList();
    result.forEach(new AvatarUrlCollector(urls));

    d_2.s(3, "GroupAvatarLoader", "queryGroupUserAvatars result: " + b_2.m().f(urls));

    // The session made in load holds the context and group id; its loader goes on to each tile target.
    UserSession2 session = this.session;
    GroupAvatarLoader loader = (GroupAvatarLoader) session.loader;
    // Throws NullPointerException here if the session holds no loader.
    loader.getClass();
    
    // 固定4个头像位置，不足就fallback补齐
    ArrayList fixedUrls = new ArrayList(urls);

    // 如果真实成员头像不足4个，用默认头像随机补齐
    while (fixedUrls.size() < 4)
    {
      // Arrays.asList is backed by the static array, so shuffling permutes DEFAULT_AVATAR_URLS
      // itself and the order carries over between calls.
      List pool = Arrays.asList(DEFAULT_AVATAR_URLS);
      Collections.shuffle(pool);
      // Example: with one member URL, three shuffled defaults are appended and the while loop ends
      // after one pass.
      for (Iterator it = pool.iterator(); it.hasNext() && fixedUrls.size() < 4;)
      {
        String randomDefault = (String) it.next();
        fixedUrls.add(randomDefault);
      }
    }

    // Shared by all four targets: each writes its tile into its own array index, and the counter
    // tells the last finished load to build the grid.
    AtomicInteger doneCount = new AtomicInteger(0);
    Bitmap[] bitmaps = new Bitmap[4];

    for (int i = 0; i < 4; i++)
    {
      String url = (String) fixedUrls.get(i);
      Context context = (Context) session.context;

      RequestManager glideRequestmanager = Glide.with(context);
      glideRequestmanager.getClass();
      // Decodes the URL straight to a Bitmap so the target receives a Bitmap resource.
      RequestBuilder glideRequest = glideRequestmanager.asBitmap().load(url);
      
      // The group id is passed as the target's outputPath, so the grid is written to the same
      // avatarFile that load checks on later calls.
      glideRequest.into(new GroupAvatarTarget(loader, bitmaps, i, doneCount, context, (String) session.groupId));
    }
  }
}
