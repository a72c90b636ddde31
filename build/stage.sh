#!/bin/bash
# Stages the app's sources for the compilers: every file under src/main/java except those that
# build/excluded.txt lists (one path a line, relative to src/main/java, then a tab and the reason).
# target/classes starts afresh from the AARs' classes, so no class of an earlier build is left.
set -e
cd "$(dirname "$0")/.."
rm -rf target/staged target/classes; mkdir -p target
cp -al target/aar-classes target/classes
cp -al src/main/java target/staged 2>/dev/null || cp -a src/main/java target/staged
cut -f1 build/excluded.txt | sed '/^#/d;/^$/d' | (cd target/staged && xargs -r rm -f)
