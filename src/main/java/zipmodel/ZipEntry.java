package zipmodel;

import net.lingala.zip4j.model.FileHeader;

/** An entry found in a zip archive by its name, kept to remove or extract it. */
public class ZipEntry {
    public final FileHeader header;

    public ZipEntry(FileHeader header) {
        this.header = header;
    }

    public String getFileName() {
        return header.getFileName();
    }
}
