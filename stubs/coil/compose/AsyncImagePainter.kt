// Stand-in for coil-compose's AsyncImagePainter: the request it loads and the state it ends in when loading fails.
package coil.compose

import coil.request.ErrorResult
import coil.request.ImageRequest

class AsyncImagePainter(val request: ImageRequest) {
    sealed class State {
        class Error(val result: ErrorResult) : State()
    }
}
