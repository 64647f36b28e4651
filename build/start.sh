#!/usr/bin/env bash
# Starts the program: the backend stand-in on 127.0.0.1 and the app under Robolectric from its launcher
# intent until the home screen shows; prints the texts on screen and writes target/home.png.
cd "$(dirname "$0")/.." && exec mvn -q test -Dtest=com.bravavio.start.StartProgram -Dsurefire.failIfNoSpecifiedTests=false "$@"
