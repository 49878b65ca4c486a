package com;

import kotlin.random.Random;

public final class Randoms {
    public static final Random instance = Random.Default;
}
