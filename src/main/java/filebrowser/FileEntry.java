package filebrowser;

/** A row of the file manager: a folder (type 0, ".." is the parent) or a file (type 1). */
public class FileEntry implements Comparable<FileEntry> {
    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    public final int type;

    public FileEntry(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /** ".." first, then the folders, then the files, each by name. */
    @Override
    public int compareTo(FileEntry other) {
        if (name.equals("..")) {
            return -1;
        }
        if (other.name.equals("..")) {
            return 1;
        }
        if (type != other.type) {
            return type - other.type;
        }
        return name.compareToIgnoreCase(other.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileEntry && ((FileEntry) o).name.equals(name) && ((FileEntry) o).type == type;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + type;
    }
}
