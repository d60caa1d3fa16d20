// Stand-in for np.manager.Protect, the packer's class initialiser that the code calls from its
// static init. It only lets the code run: it decodes nothing.
package np.manager;

public final class Protect {
    public static void classesInit0(int id) {
    }
}
