package com.drabetia.app;

// The starter module: the other modules only name it as a field.
public class starter {
}
