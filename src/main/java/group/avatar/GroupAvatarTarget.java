/*
 * Receives one Glide bitmap for one tile slot, center-crops and scales it to 256x256, and stores
 * it in the array shared with the other three targets. The target whose increment brings the
 * shared counter to four draws all tiles into a 512x512 grid, compresses it into the group's
 * avatarFile, passes the resulting path to the loader's listener, and recycles the tiles. That
 * order is fixed: grid drawn, file written, listener called, tiles recycled.
 */
package group.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.playback.DispatchingListener;
import app.util.Preconditions;

import com.bumptech.glide.d_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class GroupAvatarTarget extends CustomTarget
{
  public final GroupAvatarLoader loader;
  public final Bitmap[] bitmaps;
  public final int index;
  public final AtomicInteger doneCount;
  public final Context context;
  /**
   * Holds the group id, which is resolved through avatarFile rather than opened directly.
   */
  public final String outputPath;

  public GroupAvatarTarget(GroupAvatarLoader loader, Bitmap[] bitmaps, int index, AtomicInteger doneCount, Context context, String outputPath)
  {
    super();
    this.loader = loader;
    this.bitmaps = bitmaps;
    this.index = index;
    this.doneCount = doneCount;
    this.context = context;
    this.outputPath = outputPath;
  }

  @Override
  public final void onResourceReady(Object resource, Transition transition)
  {
    Bitmap bitmap = (Bitmap) resource;

    GroupAvatarLoader loader = this.loader;
    loader.getClass();

    int width = bitmap.getWidth();
    int height = bitmap.getHeight();

    // Center-crop to a square, then scale to one tile
    int size = Math.min(width, height);
    // Example: a 300x200 image gives size 200 and offsets 50 and 0, keeping the middle 200x200
    // square before scaling to 256x256.
    Bitmap squareBitmap = Bitmap.createBitmap(bitmap, (width - size) / 2, (height - size) / 2, size, size);
    bitmap = Bitmap.createScaledBitmap(squareBitmap, 256, 256, true);

    Bitmap[] bitmaps = this.bitmaps;
    // The store happens before the atomic increment, so exactly one target reaches four and it
    // sees every tile already in place.
    bitmaps[this.index] = bitmap;

    // The last of the four loads draws the 2x2 grid and saves it
    if (doneCount.incrementAndGet() == 4)
    {
      String saveResultPath = "";
      // One density-scaled pixel between tiles; at density 2.75 this rounds to 3.
      int padding = Math.round(1 * this.context.getResources().getDisplayMetrics().density);
      Bitmap outputBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565);
      Canvas canvas = new Canvas(outputBitmap);

      for (int i = 0; i < 4; i++)
      {
        int col = i % 2;
        int row = i / 2;

        // Slot 3 gives col 1 and row 1, so its tile starts at 256 plus padding on both axes, while
        // slot 0 sits at the origin.
        int left = col * (256 + padding);
        int top = row * (256 + padding);

        // The source rect covers the whole tile, which is already 256x256, so it is drawn without
        // further scaling.
        Rect srcRect = new Rect(0, 0, bitmaps[i].getWidth(), bitmaps[i].getHeight());
        Rect dstRect = new Rect(left, top, left + 256, top + 256);

        canvas.drawBitmap(bitmaps[i], srcRect, dstRect, null);
      }

      // Uses the same avatarFile mapping as the loader's existence check, so a later load finds
      // this file.
      File saveFile = Preconditions.avatarFile(outputPath);

      try (FileOutputStream fos = new FileOutputStream(saveFile))
      {
        if (outputBitmap.getConfig() == Bitmap.Config.ARGB_8888 && !outputBitmap.hasAlpha())
        {
          outputBitmap = outputBitmap.copy(Bitmap.Config.RGB_565, false);
        }

        // API 30 and later write lossy WebP at quality 80, earlier versions JPEG at 85, to the
        // same file either way.
        Bitmap.CompressFormat format = (Build.VERSION.SDK_INT >= 30) ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.JPEG;
        int quality = (Build.VERSION.SDK_INT >= 30) ? 80 : 85;

        outputBitmap.compress(format, quality, fos);

        // Set only after compress returns, so an IOException leaves the path at its initial value
        // when the listener is called below.
        saveResultPath = saveFile.getAbsolutePath();
      } catch (IOException e)
      {
        d_2.s(5, "GroupAvatarCache", "saveBitmapToFile error: " + e.getLocalizedMessage());
      }

      DispatchingListener playerListener = (DispatchingListener) loader.callback;
      if (playerListener != null)
      {
        playerListener.showAvatar(saveResultPath);
      }

      // Tiles are recycled only after the file is written and the listener notified; the listener
      // receives a path, not these bitmaps.
      for (int i = 0; i < 4; i++)
      {
        Bitmap bitmapToRecycle = bitmaps[i];
        if ((bitmapToRecycle != null) && !bitmapToRecycle.isRecycled())
        {
          bitmapToRecycle.recycle();
        }
      }
    }
  }

  /**
   * Does nothing when Glide clears the load; tiles already stored stay in the shared array.
   */
  @Override
  public final void onLoadCleared(Drawable placeholder)
  {
  }
}
