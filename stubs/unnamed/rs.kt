// Stand-in for androidx.compose.foundation.gestures.BringIntoViewSpec.
package unnamed

interface rs
