#!/usr/bin/env python3
"""Developer aid for build/excluded-sources.txt, the list of sources left out of the build.

  python3 build/shrink.py try PATH...   take PATHs (files or folders under src/main/java) off the
                                        list, then build; files that fail go back on
  python3 build/shrink.py fix           build, and put back on the list every file that fails,
                                        until the build passes

Each round runs `mvn -o compile` and reads the Kotlin and javac errors; a file with an error is
put (back) on the list, and the build is run again, since its dependents may now fail.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "excluded-sources.txt")
SRC = os.path.join(ROOT, "src", "main", "java")
ERROR = re.compile(r"^\[ERROR\] (?:file://)?\S*/target/src-built/(\S+?\.(?:kt|java))[:\[]")


def read():
    with open(LIST) as f:
        return {l.strip() for l in f if l.strip()}


def write(paths):
    with open(LIST, "w") as f:
        f.writelines(p + "\n" for p in sorted(paths))


def build():
    result = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
    failed = {m.group(1) for m in map(ERROR.match, result.stdout.splitlines()) if m}
    return result.returncode, failed, result.stdout


def fix():
    for round_ in range(1, 100):
        code, failed, out = build()
        if code == 0:
            print(f"round {round_}: build passes, {len(read())} files left out")
            return 0
        sources = {f for f in failed if os.path.exists(os.path.join(SRC, f))}
        if not sources:
            print(out[-5000:])
            print("build fails with no source file to leave out")
            return 1
        write(read() | sources)
        print(f"round {round_}: {len(sources)} files put on the list", flush=True)
    return 1


def main():
    if sys.argv[1:2] == ["try"]:
        taken = set()
        for arg in sys.argv[2:]:
            rel = os.path.relpath(os.path.abspath(arg), SRC) if os.path.exists(arg) else arg
            taken |= {p for p in read() if p == rel or p.startswith(rel.rstrip("/") + "/")}
        write(read() - taken)
        print(f"{len(taken)} files taken off the list")
    code = fix()
    if sys.argv[1:2] == ["try"]:
        kept = taken - read()
        print(f"{len(kept)} of {len(taken)} now build")
    return code


if __name__ == "__main__":
    sys.exit(main())
