package com.dalrator.sdk.engine.levelhandler;

/** What a module is started with. */
public class LevelTransaction {
}
