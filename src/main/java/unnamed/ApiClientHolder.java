package unnamed;

public final class ApiClientHolder {
   /**
    * Mutable and null until assigned, with no synchronization on reads or writes.
    */
   public HttpRequestBuilder client;
}
