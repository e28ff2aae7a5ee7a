// Stand-in for the OAID library's result callback (not served here): onOAIDGetComplete is called
// with the OAID, onOAIDGetError with the reason none could be read.
package com.github.gzuliyujiang.oaid;

public interface IGetter {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
