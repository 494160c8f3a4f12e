package ads.utf8;

import com.google.android.gms.internal.ads.zzeco;

/**
 * Holds a proto message and caches its serialized form, which is computed on first use.
 */
public class LazyProtoHolder {
  /**
   * Both fields are volatile so the unlocked checks in getValue and size see values written under
   * the lock by another thread.
   */
  public volatile ProtoMessage delegate;
  public volatile ByteData cachedValue;

  static {
    ProtoRegistry.ensureLoaded();
  }

  /** Return the serialized form of the held message, computing and caching it if required. */
  public final ByteData getValue() {
    // If we've previously converted the delegate into bytes, return those.
    if (cachedValue != null) {
      return cachedValue;
    }
    synchronized (this) {
      // Double check cachedValue has not been set by another thread while we were waiting for the
      // lock.
      if (cachedValue != null) {
        return cachedValue;
      }
      // If the delegate hasn't been set, the value is empty.
      if (delegate == null) {
        cachedValue = ByteData.EMPTY;
      } else {
        // Otherwise, convert the delegate into bytes, and cache the result.
        cachedValue = delegate.toByteData();
      }
      return cachedValue;
    }
  }

  /** Return the size of the underlying proto. */
  public final int size() {
    // If we've already serialized the proto, return the serialized size.
    if (cachedValue != null) {
      return cachedValue.size();
    }
    // If we have a delegate, return its size.
    if (delegate != null) {
      return delegate.getSerializedSize();
    }
    // Otherwise this is an empty proto, so return 0.
    return 0;
  }

  /** Sets the delegate once; later calls keep the first one. */
  public final ProtoMessage setDelegate(ProtoMessage delegate) {
    if (this.delegate == null) {
      synchronized (this) {
        if (this.delegate == null) {
          try {
            if (false) {
              throw (zzeco) null;
            }
            this.delegate = delegate;
            cachedValue = ByteData.EMPTY;
          } catch (zzeco e) {
            this.delegate = delegate;
            cachedValue = ByteData.EMPTY;
          }
        }
      }
    }
    return this.delegate;
  }

  /**
   * Equality spans both forms: two holders without a delegate compare their bytes, two with one
   * compare messages. Comparing a holder that has a delegate with one that has none installs the
   * default instance into the second holder, so this method can change either operand.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    // Leave out check, obj.getClass() != this.getClass(), in order to allow obj is LazyProtoHolder
    // and obj is a subclass of LazyProtoHolder to be compared.
    if (!(obj instanceof LazyProtoHolder)) {
      return false;
    }

    LazyProtoHolder rr = (LazyProtoHolder) obj;
    ProtoMessage thisDelegate = this.delegate;
    ProtoMessage rrDelegate = rr.delegate;
    if (thisDelegate == null && rrDelegate == null) {
      return getValue().equals(rr.getValue());
    } else if (thisDelegate != null && rrDelegate != null) {
      return thisDelegate.equals(rrDelegate);
    } else if (thisDelegate != null) {
      return thisDelegate.equals(rr.setDelegate(thisDelegate.getDefaultInstance()));
    } else {
      return setDelegate(rrDelegate.getDefaultInstance()).equals(rrDelegate);
    }
  }

  /**
   * The constant hash keeps equal holders on the same hash whatever form each holds, since equals
   * can match a delegate against a default instance.
   */
  @Override
  public int hashCode() {
    return 1;
  }
}
