// Stand-in for coil's ImageRequest and ErrorResult: what is to be loaded, and why loading it failed.
package coil.request

class ImageRequest(val data: Any?)

class ErrorResult(val throwable: Throwable)
