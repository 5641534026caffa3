// Stand-in for the push SDK's received result: a holds the payload.
package t6;

public class j1_2 {
    public final i1_2 a;

    public j1_2(i1_2 payload) {
        a = payload;
    }
}
