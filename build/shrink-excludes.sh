#!/usr/bin/env bash
# Recomputes build/excluded-sources.txt: starts from an empty list, compiles, and excludes each file that
# fails to compile, until the build compiles. Run it after a gap is filled; the list only shrinks.
set -u
cd "$(dirname "$0")/.."
mkdir -p target
: > build/excluded-sources.txt
for i in $(seq 1 40); do
  mvn -B -q -o compile > target/shrink.log 2>&1 && { echo "compiles; $(grep -c . build/excluded-sources.txt) files excluded"; exit 0; }
  files=$(grep -oE 'staged-src/[^:]*\.(kt|java)' target/shrink.log | sort -u)
  [ -n "$files" ] || { echo "build fails outside the sources: see target/shrink.log"; exit 1; }
  for f in $files; do
    rel=${f#staged-src/}
    if [ -f "src/main/java/$rel" ]; then echo "src/main/java/$rel"; else echo "stubs/$rel"; fi
  done >> build/excluded-sources.txt
  sort -u build/excluded-sources.txt -o build/excluded-sources.txt
done
