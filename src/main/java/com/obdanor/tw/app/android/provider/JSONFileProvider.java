/*
 * Reads and writes JSON files at absolute paths, converting between Java objects and JSON text
 * with Gson. A write serializes the object to the file and then drops that path from the static
 * cache inherited from JSONFileDataProvider, so a later read sees the new contents. When caching
 * is on, a read first looks up the path in that cache and rebuilds the object from the stored
 * JsonObject tree; on a miss it reads the file, deserializes it and stores its tree. The inner
 * FileOperator does the raw text I/O.
 */
package com.obdanor.tw.app.android.provider;

import com.obdanor.tw.app.android.impl.ccfappvender.core.CacheManager;
import com.obdanor.tw.app.android.utils.LogUtility;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class JSONFileProvider extends JSONFileDataProvider {
    /**
     * On by default. When false, getContent neither reads nor fills the shared cache, but writes
     * still evict their path.
     */
    private boolean caching = true;

    public JSONFileProvider() {
        // Each constructed instance hands itself, together with its runtime class, to the
        // CacheManager singleton.
        CacheManager manager = CacheManager.getInstance();
        manager.register(this.getClass(), this);
    }

    public void setCaching(boolean caching){
        this.caching = caching;
    }

    public <T> void writeContent(File folder, String fileName, T content) throws IOException {
        writeContent(new File(folder, fileName), content);
    }

    public <T> void writeContent(File absFilePath, T content) throws IOException {
        writeContent(absFilePath.getAbsolutePath(), content);
    }

    /**
     * A null content writes nothing and leaves both the file and the cache untouched. The File
     * overloads convert their paths to absolute strings first, so write and read use the same
     * cache keys.
     */
    public <T> void writeContent(String absFilePath, T content) throws IOException {
        if(content!=null) {
            String contentString = new Gson().toJson(content);

            FileOperator operator = new FileOperator(absFilePath);
            // The file is overwritten rather than appended to, because FileOutputStream is opened
            // without the append flag.
            operator.writeText(contentString);

            // drop any cached copy of this file
            refresh(absFilePath);
        }
    }

    /**
     * Plain text I/O for a single path. A null path makes writeText a no-op and makes getText
     * return null.
     */
    private class FileOperator {

        private String filePath;

        public FileOperator(String absFilePath) {
            this.filePath = absFilePath;
        }

        public void writeText(String text) throws IOException {
            if (filePath != null) {
                // OutputStreamWriter uses the platform default charset, and getText reads with the
                // same default, so the two agree on a given device.
                OutputStream output = new FileOutputStream(filePath);
                BufferedWriter bufferedWriter = null;

                try {
                    bufferedWriter = new BufferedWriter(
                            new OutputStreamWriter(output));
                    bufferedWriter.write(text);
                } finally {
                    if (bufferedWriter != null) {
                        bufferedWriter.close();
                    }

                    // This extra close on output covers the case where building the writer threw
                    // before bufferedWriter was assigned.
                    output.close();
                }
            }
        }

        /**
         * Reads the file line by line and constructs a string.
         *
         * @return a string with the content of the file.
         * @throws IOException if an error occurs.
         */
        public String getText() throws IOException {
            if (filePath == null) {
                return null;
            }

            // A missing file makes this constructor throw FileNotFoundException, which propagates
            // out of getContent.
            InputStream inputStream = new FileInputStream(filePath);
            StringBuilder sb = new StringBuilder();
            String line;
            BufferedReader br = null;

            try {
                br = new BufferedReader(new InputStreamReader(inputStream));

                // readLine strips line terminators and a newline is appended after each line, so a
                // non-empty result always ends in a newline and CRLF line endings become LF.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }

            } finally {
                inputStream.close();
                if (br != null) {
                    br.close();
                }
            }

            return sb.toString();
        }
    }

    public <T> T getContent(File absFilePath, String fileName, Class<T> cls) throws IOException {
        return getContent(new File(absFilePath, fileName), cls);
    }

    public <T> T getContent(File filePath, Class<T> cls) throws IOException {
        return getContent(filePath.getAbsolutePath(), cls);
    }

    public <T> T getContent(String absFilePath, Class<T> cls) throws IOException {
        Gson gson = new Gson();

        // Cache lookups and inserts here run under the same class lock that guards the map's
        // creation.
        if (caching) {
            if (mCache == null) {
                synchronized (JSONFileDataProvider.class) {
                    if (mCache == null) {
                        mCache = new HashMap<>();
                    }
                }
            }

            synchronized (JSONFileDataProvider.class) {
                if (mCache.containsKey(absFilePath)) {
                    LogUtility.debug(this, "getContent", "get from cache: " + absFilePath);
                    JsonObject json = mCache.get(absFilePath);
                    // Each hit deserializes a fresh object from the stored tree, so callers never
                    // share one deserialized instance.
                    return gson.fromJson(json, cls);
                }
            }
        }

        FileOperator operator = new FileOperator(absFilePath);
        String content = operator.getText();

        // check whether readable
        if (!StringUtils.isBlank(content)) {
            T object = gson.fromJson(content, cls);
            if (caching) {
                // The cache holds the tree of the deserialized object rather than the raw file
                // text, so JSON fields that cls does not declare are not kept. The cast requires
                // cls to serialize to a JSON object.
                JsonObject tree = (JsonObject) gson.toJsonTree(object);
                synchronized (JSONFileDataProvider.class) {
                    mCache.put(absFilePath, tree);
                }
            }

            LogUtility.debug(this, "getContent", "get from file: " + absFilePath);
            return object;
        } else {
            LogUtility.debug(this, "getContent", "file is empty or not exist: " + absFilePath);
            return null;
        }
    }
}
