package model;

import java.util.Objects;

import entities.DownloadInfo;

/**
 * A download as the lists hold it: its info (meta) and what goes with it (data, the bytes done
 * when it was read). Two items are equal when both parts are.
 */
public class BaseItem {
    public DownloadInfo meta;
    public Object data;

    public BaseItem() {
    }

    public BaseItem(DownloadInfo meta, Object data) {
        this.meta = meta;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseItem)) {
            return false;
        }
        BaseItem other = (BaseItem) o;
        return Objects.equals(meta, other.meta) && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return meta == null ? 0 : meta.hashCode();
    }
}
