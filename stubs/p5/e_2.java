// Stand-in for the OAID library's result callback (not served here): a is called with the OAID,
// b with the reason none could be read.
package p5;

public interface e_2 {

    void a(String oaid);

    void b(Exception e);
}
