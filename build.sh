#!/bin/sh
# Builds the app and runs all tests; installs Debian's aapt, framework-res.apk and unzip when missing.
set -e
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v unzip >/dev/null \
  || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip; }
cd "$(dirname "$0")" && exec mvn -B test "$@"
