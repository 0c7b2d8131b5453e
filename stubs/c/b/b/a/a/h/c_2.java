package c.b.b.a.a.h;

/** Stand-in for the ads SDK's rewarded video ad listener; x() is "ad closed". */
public interface c_2 {
    void B();

    void a(int errorCode);

    void a(c.b.b.a.e.a.gg reward);

    void j();

    void k();

    void s();

    void x();

    void y();
}
