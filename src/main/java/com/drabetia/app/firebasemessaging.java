package com.drabetia.app;

// The push-message module: the other modules only name it as a field.
public class firebasemessaging {
}
