// Stand-in for the maker's phone-to-phone transfer (not served): something that can be sent.
package com.stark.file.transfer.core;

public interface Transferable {}
