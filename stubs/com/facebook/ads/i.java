package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad listener: a(ad) loaded, a(ad, error) failed,
 * b(ad) clicked.
 */
public interface i {
    void a(a_2 ad);

    void a(a_2 ad, h error);

    void b(a_2 ad);
}
