// Stand-in for androidx.navigation's NavHostController.
package androidx.navigation

open class NavHostController
