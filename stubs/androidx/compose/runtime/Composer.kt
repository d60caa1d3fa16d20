// Stand-in for the Compose runtime (see README): the composer.
package androidx.compose.runtime

interface Composer

class ComposerImpl : Composer
