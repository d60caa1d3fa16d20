package okhttp3

class Cache {
    companion object
}
