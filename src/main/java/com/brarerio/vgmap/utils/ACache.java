/*
 * Stores strings, JSON arrays, serialized objects and PNG bitmaps as byte files inside one folder
 * per cache name. Each file is named by the MD5 hex of its key. Every value type goes through
 * writeBytes and readBytes, so a key holds one value whatever its type, and a put of another type
 * replaces it. Instances are shared per folder path, which makes the synchronized read and write
 * methods exclude each other for that folder within the process. Each write goes to a .tmp file
 * that is then renamed onto the entry.
 */
package com.brarerio.vgmap.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Small disk cache: one file per key in a folder under the app's cache dir. get(context) uses the
 * folder "ACache"; get(context, name) a folder of that name, so clear() on it leaves other caches
 * alone. Values survive restarts until cleared or overwritten.
 */
public class ACache {

    private static final String DEFAULT_NAME = "ACache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Keyed by absolute folder path, so every get() naming the same folder returns one instance
     * and shares its lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        return get(context, DEFAULT_NAME);
    }

    public static ACache get(Context context, String name) {
        // Built on the application context's cache dir, so the folder is the same whichever
        // Context the caller passes.
        File dir = new File(context.getApplicationContext().getCacheDir(), name);
        // Lookup and insert run under one lock, so two threads cannot create two instances for one
        // folder.
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    // ---- String ----

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        // Stored as UTF-8 bytes and decoded with the same charset in getAsString.
        writeBytes(key, value.getBytes(UTF_8));
    }

    /**
     * The stored text, or null when the key is absent.
     */
    public String getAsString(String key) {
        byte[] data = readBytes(key);
        return data == null ? null : new String(data, UTF_8);
    }

    // ---- JSONArray ----

    public void put(String key, JSONArray value) {
        // Stored as JSON text, so getAsString on the same key returns that text. A null array
        // removes the key.
        put(key, value == null ? null : value.toString());
    }

    /**
     * The stored array, or null when the key is absent or does not hold a JSON array.
     */
    public JSONArray getAsJSONArray(String key) {
        String text = getAsString(key);
        if (text == null) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    // ---- Serializable ----

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        // The object is serialized fully in memory first. If that throws, for example on a field
        // that is not serializable, nothing is written and any old value stays.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
        } catch (IOException e) {
            return;
        }
        writeBytes(key, bytes.toByteArray());
    }

    /**
     * The stored object, or null when the key is absent or does not hold a serialized object.
     */
    public Object getAsObject(String key) {
        byte[] data = readBytes(key);
        if (data == null) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(data));
            return in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // ---- Bitmap ----

    /**
     * Stored as PNG. A null bitmap removes the key.
     */
    public void put(String key, Bitmap value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument. The whole image is encoded in memory
        // before the write.
        value.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        writeBytes(key, bytes.toByteArray());
    }

    /**
     * The stored bitmap, or null when the key is absent or holds no image.
     */
    public Bitmap getAsBitmap(String key) {
        byte[] data = readBytes(key);
        if (data == null) {
            return null;
        }
        // decodeByteArray returns null for bytes that are not an image, such as a key last written
        // as a string.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    // ---- housekeeping ----

    private boolean remove(String key) {
        // Deletes only this key's file. It returns false when nothing was there or the delete
        // failed.
        return fileFor(key).delete();
    }

    /**
     * Deletes every entry of this cache.
     */
    public void clear() {
        // listFiles is null when the folder was never created, so a cache never written clears to
        // nothing. Leftover .tmp files are deleted as well, and the folder itself stays.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File fileFor(String key) {
        // String.valueOf makes a null key hash like the text "null", so both reach the same file.
        return new File(cacheDir, md5(key));
    }

    private synchronized void writeBytes(String key, byte[] data) {
        // The folder is created on the first write, and readBytes treats a missing folder as a
        // missing key.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = fileFor(key);
        // The entry's name plus .tmp. The data is written there fully before the rename, so a
        // reader never opens half-written bytes under the entry's name.
        File tmp = new File(cacheDir, file.getName() + ".tmp");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tmp);
            out.write(data);
            out.close();
            // The stream is closed before the rename and then set to null, so the finally block
            // does not close it twice.
            out = null;
            // renameTo can fail when the target already exists, so the old entry is deleted and
            // the rename tried once more.
            if (!tmp.renameTo(file)) {
                file.delete();
                tmp.renameTo(file);
            }
        } catch (IOException e) {
            // Only the temp file is dropped, so the key's previous value remains.
            tmp.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Synchronized like writeBytes on the same instance, so in this process a read never overlaps
     * a write to this folder.
     */
    private synchronized byte[] readBytes(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Sized from the file length to avoid regrowth; the loop still reads until end of
            // stream.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits after masking to 0..255, so byte -1
                // gives "ff". The 16 digest bytes make a 32-character name.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Fallback name: the decimal hashCode of the key text.
            return String.valueOf(String.valueOf(key).hashCode());
        }
    }
}
