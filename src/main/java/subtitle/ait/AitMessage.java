/*
 * Metadata entry pairing a control code with a URL, built by the section parser and parcelable
 * through a shared creator.
 */
package subtitle.ait;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.CreatorFactory;

import com.google.android.exoplayer2.c_2;

import com.google.android.exoplayer2.metadata.Metadata;

public final class AitMessage implements Metadata.Entry
{
  /**
   * Whatever this creator reads must take the string before the int, the order writeToParcel
   * writes them.
   */
  public static final Parcelable.Creator<AitMessage> CREATOR = new CreatorFactory(3);
  public final int controlCode;
  public final String url;

  public AitMessage(int controlCode, String url)
  {
    this.controlCode = controlCode;
    this.url = url;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final String toString()
  {
    return c_2.j(new StringBuilder("Ait(controlCode=").append(controlCode).append(",url="), url, ")");
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // url goes before controlCode; changing this order breaks reading the parcel back.
    dest.writeString(url);
    dest.writeInt(controlCode);
  }
}
