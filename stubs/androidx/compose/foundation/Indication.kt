// Stand-in for Compose foundation (see README): how a pressed item shows; views show their own.
package androidx.compose.foundation

interface Indication
