/*
 * Lists six connection phases, from Stopped to Failed.
 */
package unnamed;

public enum ConnectionState {
   Stopped,
   Connecting,
   Ready,
   Reconnecting,
   Legacy,
   Failed;
}
