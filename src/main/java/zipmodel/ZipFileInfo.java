package zipmodel;

/** One entry of a zip archive: its name inside the archive and its unpacked size. */
public class ZipFileInfo {
    public final String fileName;
    public final long size;

    public ZipFileInfo(String fileName, long size) {
        this.fileName = fileName;
        this.size = size;
    }
}
