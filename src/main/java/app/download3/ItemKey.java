/*
 * Wraps a BaseItem by copying its meta and data references, and defines equality by meta id while
 * still exposing the inherited equality check.
 */
package app.download3;

public final class ItemKey extends model.BaseItem {
    public ItemKey(model.BaseItem source) {
        meta = source.meta;
        data = source.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        return this.meta.id.equals(((ItemKey) obj).meta.id);

    }

    /**
     * Falls back to BaseItem's own equals, ignoring the id rule above.
     */
    public final boolean matchesBase(ItemKey itemKey) {
        return super.equals(itemKey);

    }
}
