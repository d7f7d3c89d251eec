/*
 * Part of the stand-in for the app's backend server, which can't be had (see BackendServer).
 * Makes the files its answers link to: solid-colour placeholder PNGs, small title pages, and an
 * update file that is NOT a signed APK of the app (the app's signature check must refuse it).
 */
package com.valrorel.wysd.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Placeholders {

    private static final int SIZE = 64;

    private Placeholders() {
    }

    /** A SIZE x SIZE PNG of one colour, "#RRGGBB". */
    static byte[] png(String colour) {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(colour));
        g.fillRect(0, 0, SIZE, SIZE);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A page showing its title. */
    static byte[] page(String title) {
        String t = title.replace("&", "&amp;").replace("<", "&lt;");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head>"
                + "<body><h1>" + t + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Plain bytes: no archive, no signature. */
    static byte[] apk(String name) {
        return ("placeholder update file " + name + ", not a signed APK\n").getBytes(StandardCharsets.UTF_8);
    }
}
