package com.zx.box.router.common;

import com.zx.box.router.core.ChainedUriHandler;

/**
 * A chain of child handlers for the links of one kind.
 */
public abstract class PathHandler extends ChainedUriHandler {
}
