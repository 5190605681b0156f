/*
 * Stand-in for the native engine's media: parse() reads what can be read without a decoder, the
 * type from the file's extension, the title from its name, ID3v2 tags (title, artist, album,
 * album artist, genre, track and disc number), the LIST INFO tags and length of a WAV file and the
 * length of an MP4 container.
 * A folder is a TYPE_DIR and a subtitle file a TYPE_SUBTITLE (for the media browser).
 * There is no native object, so release() frees nothing.
 */
package org.videolan.libvlc;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public class Media {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_DIR = 3;
    public static final int TYPE_SUBTITLE = 4;
    public static final int TYPE_UNKNOWN = -1;

    private static final HashSet<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "3gp", "avi", "flv", "m4v", "mkv", "mov", "mp4", "mpeg", "mpg", "ogv", "ts", "webm", "wmv"));
    private static final HashSet<String> AUDIO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "aac", "flac", "m4a", "mp3", "oga", "ogg", "opus", "wav", "wma"));
    private static final HashSet<String> SUBTITLE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "ass", "idx", "smi", "srt", "ssa", "sub", "vtt"));

    private final String mLocation;
    private int mType = TYPE_UNKNOWN;
    private String mTitle;
    private String mArtist;
    private String mAlbum;
    private String mAlbumArtist;
    private String mGenre;
    private int mTrackNumber;
    private int mDiscNumber;
    private long mLength;
    private long mLastModified;

    /**
     * The engine instance is ignored here, so nothing ties this media to a LibVLC, whereas the
     * engine's own Media builds its native media from it.
     */
    public Media(LibVLC libVLC, String location) {
        mLocation = location;
    }

    /** The media type an extension stands for, TYPE_UNKNOWN for any other file. */
    public static int typeOf(String name) {
        if (name.lastIndexOf('.') < 0)
            return TYPE_UNKNOWN;
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH);
        return VIDEO_EXTENSIONS.contains(extension) ? TYPE_VIDEO
                : AUDIO_EXTENSIONS.contains(extension) ? TYPE_AUDIO
                : SUBTITLE_EXTENSIONS.contains(extension) ? TYPE_SUBTITLE : TYPE_UNKNOWN;
    }

    public void parse() {
        String name = Uri.decode(mLocation.substring(mLocation.lastIndexOf('/') + 1));
        mType = typeOf(name);
        mTitle = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
        File file = LibVlcUtil.URItoFile(mLocation);
        if (file != null && file.isDirectory()) {
            mType = TYPE_DIR;
            mTitle = file.getName();
            mLastModified = file.lastModified();
            return;
        }
        if (file == null || !file.isFile())
            return;
        mLastModified = file.lastModified();
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[12];
            if (in.read(head) < 12)
                return;
            String tag = new String(head, StandardCharsets.ISO_8859_1);
            if (tag.startsWith("ID3"))
                readId3(in, head);
            else if (tag.startsWith("RIFF") && tag.startsWith("WAVE", 8))
                readWav(in);
            else if (tag.startsWith("ftyp", 4))
                readMp4(in, 0, in.length());
        } catch (IOException e) {
            // an unreadable file keeps what its name gave
        }
    }

    public void release() {
    }

    private void readId3(RandomAccessFile in, byte[] head) throws IOException {
        int version = head[3];
        long end = 10 + syncSafe(head, 6);
        long pos = 10;
        byte[] frame = new byte[10];
        while (pos + 10 <= end) {
            in.seek(pos);
            in.readFully(frame);
            if (frame[0] == 0)
                break;
            String id = new String(frame, 0, 4, StandardCharsets.ISO_8859_1);
            int size = version >= 4 ? syncSafe(frame, 4) : ((frame[4] & 0xff) << 24 | (frame[5] & 0xff) << 16
                    | (frame[6] & 0xff) << 8 | (frame[7] & 0xff));
            if (id.charAt(0) == 'T' && size > 1 && size < 4096) {
                byte[] data = new byte[size];
                in.readFully(data);
                setTag(id, text(data));
            }
            pos += 10 + size;
        }
    }

    private void setTag(String id, String value) {
        switch (id) {
            case "TIT2": mTitle = value; break;
            case "TPE1": mArtist = value; break;
            case "TPE2": mAlbumArtist = value; break;
            case "TALB": mAlbum = value; break;
            case "TCON": mGenre = value; break;
            case "TRCK": mTrackNumber = leadingNumber(value); break;
            case "TPOS": mDiscNumber = leadingNumber(value); break;
        }
    }

    /** An ID3v2 text frame's content: its encoding byte, then the text. */
    private static String text(byte[] data) {
        String s;
        switch (data[0]) {
            case 1: s = new String(data, 1, data.length - 1, StandardCharsets.UTF_16); break;
            case 2: s = new String(data, 1, data.length - 1, StandardCharsets.UTF_16BE); break;
            case 3: s = new String(data, 1, data.length - 1, StandardCharsets.UTF_8); break;
            default: s = new String(data, 1, data.length - 1, StandardCharsets.ISO_8859_1);
        }
        int nul = s.indexOf('\0');
        return (nul >= 0 ? s.substring(0, nul) : s).trim();
    }

    private static int leadingNumber(String value) {
        int i = 0;
        while (i < value.length() && Character.isDigit(value.charAt(i)))
            i++;
        return i > 0 ? Integer.parseInt(value.substring(0, i)) : 0;
    }

    private static int syncSafe(byte[] b, int offset) {
        return (b[offset] & 0x7f) << 21 | (b[offset + 1] & 0x7f) << 14 | (b[offset + 2] & 0x7f) << 7 | (b[offset + 3] & 0x7f);
    }

    /** Length of a WAV file from the byte rate of its fmt chunk and the size of its data chunk. */
    private void readWav(RandomAccessFile in) throws IOException {
        long byteRate = 0;
        long pos = 12;
        while (pos + 8 <= in.length()) {
            in.seek(pos);
            String id = readId(in);
            long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            if (id.equals("fmt ")) {
                in.skipBytes(8);
                byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            } else if (id.equals("data") && byteRate > 0) {
                mLength = size * 1000 / byteRate;
            } else if (id.equals("LIST") && readId(in).equals("INFO")) {
                readWavInfo(in, pos + 12, pos + 8 + size);
            }
            pos += 8 + size + (size & 1);
        }
    }

    /** The tags of a WAV file's LIST INFO chunk: INAM title, IART artist, IPRD album, IGNR genre. */
    private void readWavInfo(RandomAccessFile in, long pos, long end) throws IOException {
        while (pos + 8 <= end) {
            in.seek(pos);
            String id = readId(in);
            int size = Integer.reverseBytes(in.readInt());
            if (size < 0 || size > 4096)
                return;
            byte[] data = new byte[size];
            in.readFully(data);
            String value = new String(data, StandardCharsets.ISO_8859_1);
            value = (value.indexOf('\0') >= 0 ? value.substring(0, value.indexOf('\0')) : value).trim();
            switch (id) {
                case "INAM": mTitle = value; break;
                case "IART": mArtist = value; break;
                case "IPRD": mAlbum = value; break;
                case "IGNR": mGenre = value; break;
            }
            pos += 8 + size + (size & 1);
        }
    }

    /** Length of an MP4 container from the time scale and duration of its movie header (mvhd). */
    private void readMp4(RandomAccessFile in, long start, long end) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            String type = readId(in);
            if (size < 8)
                return;
            if (type.equals("moov")) {
                readMp4(in, pos + 8, pos + size);
                return;
            }
            if (type.equals("mvhd")) {
                int version = in.readUnsignedByte();
                in.skipBytes(3 + (version == 1 ? 16 : 8));
                long scale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                if (scale > 0)
                    mLength = duration * 1000 / scale;
                return;
            }
            pos += size;
        }
    }

    private static String readId(RandomAccessFile in) throws IOException {
        byte[] id = new byte[4];
        in.readFully(id);
        return new String(id, StandardCharsets.ISO_8859_1);
    }

    public String getLocation() { return mLocation; }
    public int getType() { return mType; }
    public String getTitle() { return mTitle; }
    public String getArtist() { return mArtist; }
    public String getAlbum() { return mAlbum; }
    public String getAlbumArtist() { return mAlbumArtist; }
    public String getGenre() { return mGenre; }
    public int getTrackNumber() { return mTrackNumber; }
    public int getDiscNumber() { return mDiscNumber; }
    public long getLength() { return mLength; }
    public long getLastModified() { return mLastModified; }
}
