// Stand-in for the Compose runtime (see README): a composable lambda.
package androidx.compose.runtime.internal

class ComposableLambdaImpl
