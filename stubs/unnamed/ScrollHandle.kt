// Stand-in for the scroll scope that compose-foundation's scrolling logic hands a running scroll: the
// controller that the scroll moves.
package unnamed

interface ScrollHandle {
    val controller: ScrollController
}
