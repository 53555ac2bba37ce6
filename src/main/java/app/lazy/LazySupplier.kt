package app.lazy

import androidx.core.util.Supplier

class LazySupplier(supplier: Supplier<Any?>) : Supplier<Any?> {
    // Required for double-check lazy instantiation.
    @Volatile
    var value: Any? = null
    val supplier: Supplier<Any?>

    override fun get(): Any? {
        // Check if Supplier#get has been called for the first time.
        if (value == null) {
            synchronized(this) {
                if (value == null) {
                    // A null result throws here, because null is what marks the value as not yet
                    // computed.
                    value = supplier.get()!!
                }
            }
        }
        return value
    }

    init {
        this.supplier = supplier
    }
}
