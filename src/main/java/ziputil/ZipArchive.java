package ziputil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import zipmodel.ZipEntry;
import zipmodel.ZipFileInfo;

/**
 * A zip archive (zip4j's ZipFile) that also lists its entries by name, for the subtitle
 * extractors, which take one entry at a time.
 */
public class ZipArchive extends ZipFile {

    public ZipArchive(File file) {
        super(file);
    }

    public ZipArchive(String path) {
        super(path);
    }

    /** The archive's entries, in their order; none when the file is not a readable zip. */
    public List<ZipFileInfo> getEntries() {
        List<ZipFileInfo> entries = new ArrayList<>();
        try {
            for (FileHeader header : getFileHeaders()) {
                if (!header.isDirectory()) {
                    entries.add(new ZipFileInfo(header.getFileName(), header.getUncompressedSize()));
                }
            }
        } catch (ZipException e) {
            // An unreadable archive has no entries.
        }
        return entries;
    }

    /** The entry of that name, or null when the archive has none (or is not there). */
    public ZipEntry getEntry(String name) throws ZipException {
        if (!getFile().exists()) {
            return null;
        }
        FileHeader header = getFileHeader(name);
        return header == null ? null : new ZipEntry(header);
    }

    public ZipEntry findEntry(String name) throws ZipException {
        return getEntry(name);
    }

    public void removeEntry(ZipEntry entry) throws ZipException {
        removeFile(entry.header);
    }

    /** A found entry is taken out of the archive, as removeEntry. */
    public void processEntry(ZipEntry entry) throws ZipException {
        removeEntry(entry);
    }

    /** Extracts the named entry into the folder under a new name. */
    public void extractEntry(String name, String destination, String newName) throws ZipException {
        extractFile(name, destination, newName);
    }
}
