package com.example.awl_analytics;

public final class R {
  private R() {
  }
}
