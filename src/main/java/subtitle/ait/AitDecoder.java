/*
 * Decodes metadata buffers in one of two ways chosen by type. Type 0 parses a bit-packed section
 * whose first byte is 116, walking each entry's descriptors to build AitMessage objects from a URL
 * base and extension. Any other type reads one EventMessage from two null-terminated strings, two
 * longs and a trailing payload. The section path returns null when the first byte differs or when
 * no entry yields both URL parts.
 */
package subtitle.ait;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import com.google.android.exoplayer2.util.ParsableBitArray;

import com.google.common.base.Charsets;

public final class AitDecoder extends SimpleMetadataDecoder
{
  /**
   * Fixed per instance; 0 selects the section parser and every other value the event-message
   * reader.
   */
  public final int type;

  public AitDecoder(int type)
  {
    super();
    this.type = type;
  }

  public static EventMessage readEntry(ParsableByteArray reader)
  {
    String name = reader.readNullTerminatedString();
    // getClass() fails fast with NullPointerException if either string is null.
    name.getClass();
    String value = reader.readNullTerminatedString();
    value.getClass();
    long first = reader.readLong();
    long second = reader.readLong();

    // Everything after the two longs, up to the limit, is copied as the message payload.
    int offset = reader.getPosition();
    return new EventMessage(name, value, first, second, Arrays.copyOfRange(reader.getData(), offset, reader.limit()));
  }

  @Override
  public final Metadata decode(MetadataInputBuffer mediaBuffer, ByteBuffer buffer)
  {
    switch (type)
    {
    default:
    {
      // The reader spans the backing array from index 0 to buffer.limit(), regardless of the
      // buffer's position.
      Metadata.Entry[] entries = { readEntry(new ParsableByteArray(buffer.array(), buffer.limit())) };
      return new Metadata(entries);
    }
    case 0:
    {
      // This get() advances only the ByteBuffer; the bit reader below starts again at index 0, so
      // its first 12 skipped bits cover this byte and four more.
      if (buffer.get() == 116)
      {
        byte[] array = buffer.array();
        int limit = buffer.limit();

        ParsableBitArray bits = new ParsableBitArray(array, limit);
        bits.skipBits(12);
        int sectionLength = bits.readBits(12);
        // The end excludes the section's last four bytes; a length of 100 read ending at byte 3
        // gives an end of 99.
        int sectionEnd = bits.getBytePosition() + sectionLength - 4;
        // Skips 44 fixed bits, then a block whose byte length comes from the next 12 bits, then 16
        // more bits, landing on the first entry.
        bits.skipBits(44);
        bits.skipBytes(bits.readBits(12));
        bits.skipBits(16);
        ArrayList list = new ArrayList();
        while (bits.getBytePosition() < sectionEnd)
        {
          // Each entry is 48 skipped bits, an 8-bit control code, 4 skipped bits and a 12-bit
          // descriptor loop length.
          bits.skipBits(48);
          int controlCode = bits.readBits(8);
          bits.skipBits(4);
          int loopLength = bits.readBits(12);
          // A loop length of 20 read ending at byte 30 gives a loop end of 50.
          int loopEnd = bits.getBytePosition() + loopLength;
          // Reset per entry so a URL part never carries over from the previous entry.
          String urlBase = null;
          String urlExtension = null;
          while (bits.getBytePosition() < loopEnd)
          {
            int tag = bits.readBits(8);
            int length = bits.readBits(8);
            // Each descriptor is an 8-bit tag and an 8-bit length followed by that many bytes;
            // tags other than 2 and 21 are skipped whole through descriptorEnd.
            int descriptorEnd = bits.getBytePosition() + length;
            if (tag == 2)
            {
              int protocolId = bits.readBits(16);
              bits.skipBits(8);
              // Only protocol id 3 yields a URL base; other ids leave urlBase unset.
              if (protocolId == 3)
              {
                while (bits.getBytePosition() < descriptorEnd)
                {
                  // If several bases are present the last one read wins; the counted
                  // length-prefixed extension fields after each are skipped.
                  int urlLength = bits.readBits(8);
                  Charset charset = Charsets.US_ASCII;
                  byte[] bytes = new byte[urlLength];
                  bits.readBytes(bytes, 0, urlLength);
                  urlBase = new String(bytes, charset);
                  int extensionCount = bits.readBits(8);
                  for (int j = 0; j < extensionCount; j++)
                    bits.skipBytes(bits.readBits(8));
                }
              }
            }
            else if (tag == 21)
            {
              Charset charset = Charsets.US_ASCII;
              byte[] bytes2 = new byte[length];
              bits.readBytes(bytes2, 0, length);
              urlExtension = new String(bytes2, charset);
            }
            // Realigns to the descriptor end however many bits were consumed, so partly read
            // descriptors cannot shift the tags that follow.
            bits.setPosition(descriptorEnd * 8);
          }
          // Jumps to the loop end likewise, then emits a message only when both URL parts were
          // found.
          bits.setPosition(loopEnd * 8);
          if ((urlBase != null) && (urlExtension != null))
          {
            // The URL is the base followed directly by the extension, with nothing inserted
            // between them.
            list.add(new AitMessage(controlCode, urlBase.concat(urlExtension)));
          }
        }
        if (!list.isEmpty())
          return new Metadata(list);
      }
      return null;
    }
    }
  }
}
