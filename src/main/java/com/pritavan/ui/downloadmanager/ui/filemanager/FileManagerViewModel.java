package com.pritavan.ui.downloadmanager.ui.filemanager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import filebrowser.FileEntry;

/**
 * The file manager's state: the folder shown (state.currentDir, also currentDir.c) and its
 * entries (childItems), what it is asked to pick (config.mode: 0 a file, 1 a folder) and the last
 * error. Moving into a folder that cannot be read throws SecurityException.
 */
public class FileManagerViewModel extends ViewModel {

    public static final int MODE_FILE_CHOOSER = 0;
    public static final int MODE_DIR_CHOOSER = 1;

    public static class Config {
        public final String startDir;
        public final int mode;

        public Config(String startDir, int mode) {
            this.startDir = startDir;
            this.mode = mode;
        }
    }

    public static class State {
        public String currentDir;
    }

    /** The folder shown, as the list's click handler reads it. */
    public static class CurrentDir {
        public volatile String c;
    }

    /** The entries of the folder shown, for the list. */
    public static class ChildItems {
        public final MutableLiveData<List<FileEntry>> items = new MutableLiveData<>();

        public void a(List<FileEntry> list) {
            items.postValue(list);
        }
    }

    public Config config = new Config(null, MODE_DIR_CHOOSER);
    public final State state = new State();
    public final CurrentDir currentDir = new CurrentDir();
    public final ChildItems childItems = new ChildItems();
    public Exception lastException;

    public void init(Config config) {
        this.config = config;
        String start = config.startDir;
        if (start == null || !new File(start).isDirectory()) {
            start = "/";
        }
        setDir(start);
    }

    private void setDir(String path) {
        state.currentDir = path;
        currentDir.c = path;
        childItems.a(getChildren());
    }

    /** Shows the folder at that path. */
    public void jumpTo(String path) {
        File dir = new File(path);
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        setDir(dir.getAbsolutePath());
    }

    /** Moves into the named folder of the one shown. */
    public void openDirectory(String name) throws IOException {
        File dir = new File(state.currentDir, name);
        if (!dir.isDirectory()) {
            lastException = new IOException("Not a folder: " + dir);
            throw (IOException) lastException;
        }
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        setDir(dir.getCanonicalPath());
    }

    /** The folder's entries: "..", its folders, and its files when a file is to be picked. */
    public ArrayList<FileEntry> getChildren() {
        ArrayList<FileEntry> entries = new ArrayList<>();
        String path = state.currentDir;
        if (path == null) {
            return entries;
        }
        File dir = new File(path);
        if (dir.getParentFile() != null) {
            entries.add(new FileEntry("..", FileEntry.TYPE_DIR));
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    entries.add(new FileEntry(file.getName(), FileEntry.TYPE_DIR));
                } else if (config.mode == MODE_FILE_CHOOSER) {
                    entries.add(new FileEntry(file.getName(), FileEntry.TYPE_FILE));
                }
            }
        }
        Collections.sort(entries);
        return entries;
    }

    public void onFilesLoaded(List<FileEntry> files) {
        childItems.a(files);
    }

    public void refresh() {
        childItems.a(getChildren());
    }

    /** Makes a folder in the one shown; false when the name is empty or taken, or mkdir fails. */
    public boolean createDirectory(String name) {
        if (name == null || name.trim().isEmpty() || state.currentDir == null) {
            return false;
        }
        File folder = new File(state.currentDir, name.trim());
        boolean made = !folder.exists() && folder.mkdir();
        if (made) {
            refresh();
        }
        return made;
    }
}
